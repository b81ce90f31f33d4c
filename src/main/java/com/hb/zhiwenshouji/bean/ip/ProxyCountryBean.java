package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class ProxyCountryBean implements Serializable {
}
