/*
 * Lets fastjson read and write Optional, OptionalInt, OptionalLong and OptionalDouble as their
 * bare contained value. An absent value is written as JSON null, and a JSON null is read back as
 * an empty optional. One shared INSTANCE serves both directions: write picks a branch by the
 * runtime class of the value, while deserialze picks one by the requested type.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public class OptionalCodec implements ObjectSerializer, ObjectDeserializer {
    public static OptionalCodec INSTANCE = new OptionalCodec();

    @Override
    public void write(JSONSerializer jsonSerializer, Object object, Object o1, Type type, int i1) throws IOException {
        // A null reference and an empty optional both come out as JSON null, so they cannot be
        // told apart when read back.
        if (object == null) {
            jsonSerializer.writeNull();
            return;
        }

        if (object instanceof Optional) {
            Optional optional = (Optional) object;
            // The contained value goes back through the serializer, so whatever serializer fits
            // its class formats it; for example, Optional.of(5) is written as 5.
            jsonSerializer.write(optional.isPresent() ? optional.get() : null);
            return;
        }

        if (object instanceof OptionalDouble) {
            OptionalDouble optional = (OptionalDouble) object;
            if (optional.isPresent()) {
                double doubleValue = optional.getAsDouble();
                jsonSerializer.write(doubleValue);
            } else {
                jsonSerializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalInt) {
            OptionalInt optional = (OptionalInt) object;
            if (optional.isPresent()) {
                int intValue = optional.getAsInt();
                // Int and long values are written straight to the output writer, with no
                // serializer lookup.
                jsonSerializer.out.writeInt(intValue);
            } else {
                jsonSerializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalLong) {
            OptionalLong optional = (OptionalLong) object;
            if (optional.isPresent()) {
                long longValue = optional.getAsLong();
                jsonSerializer.out.writeLong(longValue);
            } else {
                jsonSerializer.writeNull();
            }
            return;
        }

        // Any other class reaching this codec fails with a JSONException that names the class.
        throw new JSONException("not support optional : " + object.getClass());
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {

        if (type == OptionalInt.class) {
            // The value is parsed as an Integer and then cast, so a JSON null gives
            // OptionalInt.empty() and 7 gives OptionalInt.of(7).
            Integer intValue = TypeUtils.castToInt(parser.parseObject(Integer.class));
            if (intValue == null) {
                return (T) OptionalInt.empty();
            }

            return (T) OptionalInt.of(intValue);
        }

        if (type == OptionalLong.class) {
            Long longValue = TypeUtils.castToLong(parser.parseObject(Long.class));
            if (longValue == null) {
                return (T) OptionalLong.empty();
            }

            return (T) OptionalLong.of(longValue);
        }

        if (type == OptionalDouble.class) {
            Double doubleValue = TypeUtils.castToDouble(parser.parseObject(Double.class));
            if (doubleValue == null) {
                return (T) OptionalDouble.empty();
            }

            return (T) OptionalDouble.of(doubleValue);
        }

        // Any other requested type is handled as Optional, and the element type taken from it
        // decides how the value is parsed.
        Type actualType = TypeUtils.getOptionalValueType(type);
        Object value = parser.parseObject(actualType);
        if (value == null) {
            return (T) Optional.empty();
        }

        return (T) Optional.of(value);
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }
}
