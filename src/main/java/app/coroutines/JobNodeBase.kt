package app.coroutines

/**
 * List node that doubles as a (Throwable) -> Unit handler; it always reports active and never owns
 * a list.
 */
abstract class JobNodeBase : AbsLockFreeLinkedListNode(), RebootDeviceJob, ScrollScope,
    (Throwable) -> Unit {

    /**
     * Must be assigned before dispose or toString run, or the lateinit access throws.
     */
    lateinit var job: JobState

    open val parent: ParentJob?
        get() = job

    override fun isActive(): Boolean = true

    override fun list(): StateNodeList? = null

    abstract fun onCancelled(cause: Throwable)

    // Detaches this node from its job: resets the job state when this node is the state itself,
    // otherwise unlinks it from the job's node list
    override fun dispose() {
        while (true) { // lock-free loop on state
            val state = job.getState()
            if (state !is JobNodeBase) {
                if (state is ScrollScope && state.list() != null) {
                    while (true) {
                        val next = nextValue()
                        if (next is RemovedMarker) return // already removed
                        if (next === this) return // not linked
                        val nextNode = next as AbsLockFreeLinkedListNode
                        // Reuses the next node's cached removed marker, creating and caching one
                        // when absent.
                        var removed = AbsLockFreeLinkedListNode.REMOVED_REF_UPDATER.get(nextNode) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(nextNode)
                            AbsLockFreeLinkedListNode.REMOVED_REF_UPDATER.lazySet(nextNode, removed)
                        }
                        // A failed CAS means the next link changed, so it is reread and retried.
                        if (AbsLockFreeLinkedListNode.NEXT_UPDATER.compareAndSet(this, next, removed)) {
                            // Once logically removed, predecessor links are repaired.
                            nextNode.fixPrevLinks()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) return // another node holds the state
            // If the CAS fails the state changed, so the outer loop reads it again.
            if (JobState.STATE_UPDATER.compareAndSet(job, state, CoroutineConstants.EMPTY_STATE)) return // remove node

        }
    }

    override fun toString(): String = "${javaClass.simpleName}@${getHexAddress()}[job@${job.getHexAddress()}]"

}
