package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class ProxyStaticGetBean implements Serializable {
}
