/*
 * Passes the route string to the Router singleton and navigates to it.
 */
package unnamed

object RouterHelper {

    fun navigateTo(router: String) {
        Router.getInstance().build(router).navigation()
    }
}
