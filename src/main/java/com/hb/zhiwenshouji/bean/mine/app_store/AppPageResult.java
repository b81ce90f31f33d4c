package com.hb.zhiwenshouji.bean.mine.app_store;

import java.io.Serializable;

public class AppPageResult implements Serializable {
}
