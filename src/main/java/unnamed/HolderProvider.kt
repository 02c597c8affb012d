/*
 * Exposes a TreeNode holder through a single getter for implementers.
 */
package unnamed

interface HolderProvider {
    fun getHolder(): TreeNode
}
