/*
 * Declares the three local-table operations that AppDbHelper implements.
 */
package vps.smarteasy.data.db;

import io.reactivex.Observable;

import java.util.List;

import vps.smarteasy.data.db.model.NotificationModel;
import vps.smarteasy.data.db.model.Question;

/**
 * The app's local tables; each call runs when its Observable is subscribed.
 */
public interface DbHelper {

    /**
     * Emits the whole table as one list.
     */
    Observable<List<Question>> getAllQuestions();

    Observable<Boolean> saveQuestionList(List<Question> questionList);

    Observable<List<NotificationModel>> getAllNotifiPublic();
}
