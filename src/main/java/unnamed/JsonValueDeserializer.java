package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

/**
 * Reads one value of the given type from the parser; getFastMatchToken names the token it expects first.
 */
public interface JsonValueDeserializer {
    <T> T deserialize(DefaultJSONParser parser, Type clazz, Object fieldName);

    int getFastMatchToken();
}
