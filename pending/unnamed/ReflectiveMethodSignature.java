/*
 * Holds a method's modifiers, name, declaring type, parameters, exceptions and return type, and
 * builds its text signature through a SignatureFormatter. The return type is either given to the
 * constructor or pulled once from extractType when first asked for.
 */
package unnamed;

/**
 * 对Method的包装
 */

class ReflectiveMethodSignature extends CodeSignatureBase implements BindZfbAspect {

    /**
     * Null until set by the constructor or filled on first getReturnType call.
     */
    Class returnType = null;  //返回参数

    ReflectiveMethodSignature(int modifiers, String name,  Class declaringType, Class[] parameterTypes,  String[] parameterNames, Class[] exceptionTypes, Class returnType) {
        super(modifiers, name, declaringType, parameterTypes, parameterNames, exceptionTypes);
        this.returnType = returnType;
    }

    @Override
    protected String formatSignature( SignatureFormatter stringMaker) {
        // The pieces are appended in order: modifiers, the return type and a space only when
        // includeReturnType is on, the declaring type, a dot, the name, the parameters and the
        // throws clause.
        StringBuffer buffer = new StringBuffer();
        buffer.append(stringMaker.formatModifiers(getModifiers()));
        if(stringMaker.includeReturnType){
            buffer.append(stringMaker.formatTypeName(this.getReturnType())); //开启时才拼接返回类型
        }
        if(stringMaker.includeReturnType){
            buffer.append(" ");
        }
        buffer.append(stringMaker.formatDeclaringType(getDeclaringType(),getDeclaringTypeName()));
        buffer.append(".");
        buffer.append(getName());
        stringMaker.appendParameters(buffer, getParameterTypes());
        stringMaker.appendThrows(buffer, getExceptionTypes());
        return buffer.toString();
    }

    public Class getReturnType() {
        if(returnType == null){
            // The result is stored in the field, so extractType only runs while returnType is
            // still null.
            returnType = extractType(6);
        }
        return returnType;
    }
}
