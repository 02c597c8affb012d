package unnamed;

import java.lang.reflect.Type;

/**
 * Pluggable conversion. supports decides whether convert is used for a class.
 */
public interface TypeConverter {
    /**
     * 当前转换器是否支持该类型
     */
    boolean supports(Class<?> type);

    /**
     * 执行转换逻辑
     *
     * @param value      待转换的对象
     * @param targetType 目标类型的 Type（可能是泛型）
     * @return 转换后的对象
     */
    Object convert(Object value, Type targetType);
}
