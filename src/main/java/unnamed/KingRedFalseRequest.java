package unnamed;

import com.garrilix.common.bean.walk.AnswerKingRedBean;

/**
 * The red packet of a wrong answer in the idiom quiz (AnswerIdiomPresenter): the right answer's request to another
 * endpoint.
 */
public class KingRedFalseRequest extends KingRedTrueRequest {

    public KingRedFalseRequest(ResultCallback<AnswerKingRedBean> callback) {
        super(callback);
    }

    @Override
    public void request(String uid) {
        client.fetchKingRedFalse(uid, this);
    }
}
