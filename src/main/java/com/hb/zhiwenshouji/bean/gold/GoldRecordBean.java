/*
 * Declares no fields or methods; an instance carries only its serializable type.
 */
package com.hb.zhiwenshouji.bean.gold;

import java.io.Serializable;

public class GoldRecordBean implements Serializable{
}
