package com.lanlatia.risk

/**
 * Events stay in insertion order. drainEvents returns them in that order and leaves the queue
 * empty.
 */
internal class EventQueue {
    private val events: MutableList<Event> = mutableListOf()

    fun addEvent(event: Event) {
        events.add(event)
    }

    fun addEvents(events: List<Event>) {
        this.events.addAll(events)
    }

    /** Returns a copy of all queued events and removes them from the queue. */
    fun drainEvents(): List<Event> = ArrayList(events).also { events.removeAll(it) }
}
