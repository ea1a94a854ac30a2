/*
 * Holds two int constants, LETTER as 0 and CONTRACT as 1.
 */
package com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.configs;

public class Type {
    public static final int LETTER = 0;
    public static final int CONTRACT = 1;
}
