package unnamed

import com.quadevex.ps.data.model.StreamInfo

/**
 * What the link filter returns: the streams that passed, sorted (addon streams exempt from sorting
 * last), and the rejected ones, each carrying its reject reason.
 */
data class FilterResult(val passed: List<StreamInfo>, val rejected: List<StreamInfo>)
