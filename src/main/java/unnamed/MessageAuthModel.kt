package unnamed

import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType
import com.garrilix.walk.home.presenter.WithdrawPresenter

/**
 * One-tap login check of the user (quick login); the answer reaches the presenter tagged loginType.
 * For the withdraw page it checks the SMS code of the user's phone; the answer reaches the WithdrawPresenter with
 * the server's status.
 */
class MessageAuthModel(private val listener: PresenterCallback<Any>?) : NetworkClient.ResponseCallback<Any> {

    private var presenter: WithdrawPresenter? = null

    constructor(presenter: WithdrawPresenter) : this(null) {
        this.presenter = presenter
    }

    private var authPresenter: MessageAuthPresenter? = null

    /** For the SMS auth page: the code check's answer reaches the MessageAuthPresenter. */
    constructor(presenter: MessageAuthPresenter) : this(null) {
        this.authPresenter = presenter
    }

    val loginType = ModelRequestType.NEW_USER_AUTH_MODEL.ordinal
    private val requestHelper = NetworkClient()

    fun requestLogin(uid: String, page_from: String?, action: String?) {
        requestHelper.requestQuickLogin(uid, page_from, action, this)
    }

    fun verifyAccount(uid: String, phone: String?, code: String?) {
        requestHelper.verifyAccount(uid, phone, code, this)
    }

    /** Asks the server to send an SMS code to the phone (the stored uid travels in every request's parameters). */
    fun sendCode(uid: String, phone: String?) {
        ApiRequester().queryDetail(phone, object : ApiRequester.ResultCallback<Any?> {
            override fun onSuccess(data: Any?, code: Int, msg: String?) {
                authPresenter?.hideLoading()
                authPresenter?.showMessage("验证码已发送")
            }

            override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
                authPresenter?.hideLoading()
                authPresenter?.showError(msg)
            }
        })
    }

    override fun onSuccess(data: Any?, code: Int, msg: String?) {
        listener?.onSuccess(data, loginType)
        presenter?.onCheckResult(data, code)
        authPresenter?.hideLoading()
        authPresenter?.onAuthSuccess()
    }

    override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
        listener?.onFailed(msg, loginType)
        presenter?.handleError(msg, code)
        authPresenter?.hideLoading()
        authPresenter?.showError(msg)
    }
}
