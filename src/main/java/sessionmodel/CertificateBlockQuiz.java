package sessionmodel;

import content.MultiBlock;

/**
 * The certificate's quiz row: the order of the chapter whose tasks it reloads on retry and the id
 * of the last result.
 */
public class CertificateBlockQuiz extends MultiBlock {
    public int order;
    public String lastResultId;

    public CertificateBlockQuiz(int order, String lastResultId) {
        this.order = order;
        this.lastResultId = lastResultId;
    }
}
