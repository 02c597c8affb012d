/*
 * Gson adapter for Float. Reading turns empty strings, the text "null" and unreadable input into
 * 0, then rounds the value through BigDecimal. Writing emits the float as it is.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class FloatTypeAdapter implements JsonSerializer<Float>, JsonDeserializer<Float> {
    @Override
    public Float deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        float number = 0;
        try {
            // Any exception from getAsString or getAsFloat is printed and swallowed, which leaves
            // number at 0.
            if (!je.getAsString().equals("") && !je.getAsString().equals("null")) {
                number = je.getAsFloat();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new BigDecimal(float) widens to double and keeps the exact binary value: 0.1f becomes
        // 0.100000001490116119384765625. Stripping zeros and parsing with Float.valueOf rounds
        // this back to 0.1f.
        BigDecimal bigDecimal = new BigDecimal(number);
        try {
            String num = bigDecimal.stripTrailingZeros().toPlainString();
            return Float.valueOf(num);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }

    }


    @Override
    public JsonElement serialize(Float arg0, Type arg1,
                                 JsonSerializationContext arg2) {
        return new JsonPrimitive(arg0);//注意：返回的为源值
    }

}
