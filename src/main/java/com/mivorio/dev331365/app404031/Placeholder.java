/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.mivorio.dev331365.app404031;

public final class Placeholder {
}
