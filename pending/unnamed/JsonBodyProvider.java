/*
 * Registers as a JAX-RS provider that declares itself a reader and writer of any Java object for
 * every media type. It holds a deprecated array of fastjson serializer features, empty by default,
 * which subclasses can reach.
 */
package unnamed;

import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

@Provider
@Produces("*/*")
@Consumes("*/*")
public class JsonBodyProvider implements MessageBodyWriter<Object>, MessageBodyReader<Object> {


    @Deprecated
    protected com.alibaba.fastjson.serializer.SerializerFeature[] serializers = new com.alibaba.fastjson.serializer.SerializerFeature[0];

    static {
        Class<StreamingOutput> streamingOutputClass = StreamingOutput.class;
        Class<Response> responseClass = Response.class;
    }

    public JsonBodyProvider() {
        Charset.forName("UTF-8");
        new JsonProviderConfig();
    }
}
