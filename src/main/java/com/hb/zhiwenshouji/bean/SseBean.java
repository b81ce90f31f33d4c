package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

public class SseBean implements Serializable {
}
