/*
 * Open subclass of PlaceholderRoot that adds no members of its own.
 */
package unnamed

open class PlaceholderBase : PlaceholderRoot()
