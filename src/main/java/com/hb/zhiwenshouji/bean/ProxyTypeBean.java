package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

public class ProxyTypeBean implements Serializable {
}
