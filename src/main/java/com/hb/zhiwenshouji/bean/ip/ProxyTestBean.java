package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class ProxyTestBean implements Serializable {
}
