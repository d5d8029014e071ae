package app.auth;

/**
 * What a tag row's tap is handed to: TagCustomList, whose tagItemClickListener gets the row's tag
 * (ClickDispatcher 26).
 */
public interface TagCustomListener {
}
