package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

public class ContainerSkuListResult implements Serializable {
}
