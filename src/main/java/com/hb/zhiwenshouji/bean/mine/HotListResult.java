package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

public class HotListResult implements Serializable {
}
