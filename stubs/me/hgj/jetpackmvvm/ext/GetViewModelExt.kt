// Stands in for JetpackMvvm's (me.hgj.jetpackmvvm, not served) getVmClazz: the view-model class is the first
// generic type argument of the caller's superclass (e.g. BaseVmDbFragment<VM, DB>).
package me.hgj.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
