package com.garrilix.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment with a view model (first type argument) and a data binding (second type argument).
 * The binding is inflated from layoutId() when given, else through the binding class's inflate.
 * Order after the view is created: initView, createObserver, initData.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    /** True once the page can no longer show anything: not attached, or its view is gone. */
    fun isFragmentInvalid(): Boolean = !isAdded || view == null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = inflateBinding(inflater, container)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(0))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DB {
        val id = layoutId()
        if (id != 0) {
            return androidx.databinding.DataBindingUtil.inflate(inflater, id, container, false)
        }
        val cls = typeArgument<DB>(1)
        return cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> typeArgument(index: Int): Class<T> = typeArgumentOf(javaClass, index) as Class<T>
}

/** The index-th type argument the first parameterized superclass of [cls] gives to its base. */
internal fun typeArgumentOf(cls: Class<*>, index: Int): Class<*> {
    var c: Class<*>? = cls
    while (c != null) {
        val t = c.genericSuperclass
        if (t is ParameterizedType && t.actualTypeArguments.size > index) {
            val arg = t.actualTypeArguments[index]
            return (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
        }
        c = c.superclass
    }
    throw IllegalStateException("no type argument $index for $cls")
}
