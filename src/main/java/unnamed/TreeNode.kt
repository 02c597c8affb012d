/*
 * Abstract base for tree nodes that expose their child nodes.
 */
package unnamed

abstract class TreeNode {
    /**
     * This may be null, which is distinct from an empty list.
     */
    abstract val children: List<TreeNode>?
}
