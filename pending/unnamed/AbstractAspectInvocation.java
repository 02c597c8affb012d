/*
 * Abstract Signature base that passes its kind, name and return type unchanged to SignatureBase.
 */
package unnamed;



abstract class AbstractAspectInvocation extends SignatureBase implements org.aspectj.lang.Signature
{
    AbstractAspectInvocation( int kind, String name, Class returnType )
    {
        super( kind, name, returnType );
    }

}
