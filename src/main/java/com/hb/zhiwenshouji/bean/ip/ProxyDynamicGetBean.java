package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class ProxyDynamicGetBean implements Serializable {
}
