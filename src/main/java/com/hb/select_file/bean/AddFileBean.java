package com.hb.select_file.bean;

import java.io.Serializable;

public class AddFileBean implements Serializable {
}
