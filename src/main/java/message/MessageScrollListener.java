package message;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.main.message.MessageF;

/**
 * Scroll listener of the message list; it keeps its fragment and reacts to no scroll event.
 */
public class MessageScrollListener extends RecyclerView.OnScrollListener {
    public final MessageF fragment;

    public MessageScrollListener(MessageF fragment) {
        this.fragment = fragment;
    }
}
