/*
 * Contract for holding one link to hand out later, then clearing it.
 */
package deeplink

public interface PendingLink {
    public fun setLink(link: String)
    public fun clear()

    public fun consume(): String?
}
