package com.hb.select_file.bean;

/**
 * The kinds of file the drive and the pickers tell apart. The value is the type code the server
 * and the adapters use (1 package, 2 image, 3 video, 4 any other file); 0 stands for "all" in the
 * drive tabs and is not a kind of its own.
 */
public enum FileType {
    PACKAGE(1),
    IMAGE(2),
    VIDEO(3),
    FILE(4);

    private final int value;

    FileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
