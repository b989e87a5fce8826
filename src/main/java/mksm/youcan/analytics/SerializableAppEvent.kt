/*
 * Pairs an event with Serializable arguments. The vararg constructor builds the map, and a
 * repeated key keeps its last value.
 */
package mksm.youcan.analytics

import java.io.Serializable

data class SerializableAppEvent(val appEvent: AppEvents, val arguments: Map<String, Serializable>) : Serializable {

    constructor(appEvent: AppEvents, vararg args: Pair<String, Serializable>) : this(appEvent, args.toMap())
}
