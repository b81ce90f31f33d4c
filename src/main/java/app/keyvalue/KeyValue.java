/*
 * Mutable holder pairing a string key with an untyped value for one map entry; both fields are
 * public, and the no-argument constructor leaves both null.
 * The same event type as keyvalue.KeyValue (it extends it), so a KeyValue posted under either
 * name reaches the handlers declared with either name.
 */
package app.keyvalue;

/**
 * 对map的键值对
 */
public class KeyValue extends keyvalue.KeyValue {

    public KeyValue(){}

    public KeyValue(String key){
        super(key);
    }

    public KeyValue(String key, Object value){
        super(key, value);
    }
}
