package com.hb.zhiwenshouji.bean.redemption_code;

import java.io.Serializable;

public class CdKeyRecordResult implements Serializable {
}
