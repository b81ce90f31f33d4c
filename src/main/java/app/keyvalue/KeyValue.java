/*
 * Mutable holder pairing a string key with an untyped value for one map entry; both fields are
 * public, and the no-argument constructor leaves both null.
 */
package app.keyvalue;

/**
 * 对map的键值对
 */
public class KeyValue {

    public String key;

    public Object value;

    public KeyValue(){}

    public KeyValue(String key){
        this.key = key;
    }

    public KeyValue(String key, Object value){
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
