/*
 * Generic runner over a NodeEntity that throws NullPointerException before it uses any argument.
 */
package app.layout

class NodeRunner {
    fun <T : NodeEntity> nodeRunner(
        node: T,
        dispatchBlock: T.() -> Unit,
        onEmpty: () -> Unit
    ) {
        throw NullPointerException()
    }
}
