package unnamed

class BufferSegment {

    constructor() {
        data = ByteArray(SIZE)
        owner = true
        isShared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.isShared = shared
        this.owner = owner
    }

    @JvmField
    val data: ByteArray

    /**
     * Next segment in a linked or circularly-linked list.
     */
    @JvmField
    var next: BufferSegment? = null


    /**
     * Previous segment in a circularly-linked list.
     */
    @JvmField
    var prev: BufferSegment? = null


    /**
     * `true` if this segment owns [data] and may write to it.
     */
    @JvmField
    var owner = true

    /**
     * `true` if other segments use the same [data].
     */
    @JvmField
    var isShared = false

    /**
     * The next byte of application data byte to read in this segment.
     */
    @JvmField
    var pos = 0

    /**
     * The first byte of available data ready to be written to.
     */
    @JvmField
    var limit = 0


    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    fun pop(): BufferSegment? {
        // A segment whose next is itself is the only one, so popping it leaves the list empty.
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }


    /**
     * Appends `segment` after this segment in the circularly-linked list.
     * Returns the pushed segment.
     */
    fun push(segment: BufferSegment): BufferSegment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    /**
     * Moves [byteCount] bytes from this segment to [sink]. If the free space at
     * the end of [sink] is too small, its unread bytes are first moved to the
     * start of its array.
     */
    fun writeTo(sink: BufferSegment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        if (sink.limit + byteCount > SIZE) {
            // Compacting would move bytes that other segments sharing this array still read at
            // their own offsets.
            if (sink.isShared) {
                throw IllegalArgumentException()
            }
            // Compacting reclaims only the pos bytes already read; if that still falls short, the
            // write cannot fit.
            if (sink.limit + byteCount - sink.pos > SIZE) {
                throw IllegalArgumentException()
            }

            // Shifts unread bytes to index 0. Example: pos=100, limit=8150, byteCount=100 needs
            // 8250; after the shift limit is 8050 and 8150 fits.
            sink.data.copyInto(
                sink.data,
                0, sink.pos, sink.limit
            )
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(
            sink.data, sink.limit, pos,
            pos + byteCount
        )
        sink.limit += byteCount
        pos += byteCount
    }


    /**
     * Marks this segment as shared and returns a non-owning segment over the same bytes.
     */
    fun sharedCopy(): BufferSegment {
        // The source is flagged too, so it will not be compacted under the new reader.
        isShared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    companion object {
        const val SIZE = 8192
    }

}
