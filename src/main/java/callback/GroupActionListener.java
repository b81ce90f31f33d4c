package callback;

import java.util.List;

/**
 * Moving phones into another group: the target group's sid and the ids of the phones to move.
 */
public interface GroupActionListener {

    void onConfirm(String groupSid, List<String> containerIds);
}
