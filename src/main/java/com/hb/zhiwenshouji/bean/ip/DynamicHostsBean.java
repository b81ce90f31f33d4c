package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class DynamicHostsBean implements Serializable {
}
