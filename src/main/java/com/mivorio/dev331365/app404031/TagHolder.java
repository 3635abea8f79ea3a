/*
 * Holds one shared Tag instance, built through Tag's byte constructor.
 */
package com.mivorio.dev331365.app404031;

final class TagHolder {
    public static final Tag tag = new Tag((byte) 0);
}
