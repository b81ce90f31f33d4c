package keyvalue;

/**
 * 键值对实体类
 */
public class KeyValue {
    /**
     * 键
     */
    public String key;

    /**
     * 值
     */
    public Object value;


    /**
     * Leaves key and value null.
     */
    public KeyValue() {
    }

    /**
     * 构造函数
     *
     * @param key  键
     */
    public KeyValue(String key) {
        // Value stays null.
        this.key = key;
    }

    /**
     * 构造函数
     *
     * @param key  键
     * @param value 值
     */
    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 获取键
     *
     * @return 键
     */
    public String getKey() {
        return key;
    }

    /**
     * 获取值
     *
     * @return 值
     */
    public Object getValue() {
        // Returned as Object; callers cast to whatever type they stored.
        return value;
    }

    /**
     * 设置键
     *
     * @param key 键
     */
    public void setKey(String key) {
        // Fields are public, so they can also change without these setters.
        this.key = key;
    }


    /**
     * 设置值
     *
     * @param value 值
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
