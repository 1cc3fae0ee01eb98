/*
 * Reads and writes the two local tables through one DbOpenHelper. Each method wraps its work in
 * Observable.fromCallable, so nothing touches the database until subscription. Every subscription
 * runs the query again, and a thrown exception reaches the subscriber as an error.
 */
package vps.smarteasy.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import vps.smarteasy.data.db.model.NotificationModel;
import vps.smarteasy.data.db.model.Question;

/**
 * DbHelper over the SQLite file that DbOpenHelper opens; values go in through ContentValues.
 */
@Singleton
public class AppDbHelper implements DbHelper {

    /**
     * All reads and writes go through this one helper, which opens the database file when first
     * asked for it.
     */
    private final DbOpenHelper mDbOpenHelper;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper) {
        mDbOpenHelper = dbOpenHelper;
    }

    @Override
    public Observable<List<Question>> getAllQuestions() {
        // The database is opened inside the callable, so the first subscriber's thread may also
        // create the file and its tables.
        return Observable.fromCallable(() -> {
            List<Question> questions = new ArrayList<>();
            // Columns are read by position, so their order must match the projection: id at 0,
            // question_text at 1. Rows come back sorted by id. Try-with-resources closes the
            // cursor even if reading throws.
            try (Cursor cursor = mDbOpenHelper.getReadableDatabase().query(DbOpenHelper.TABLE_QUESTIONS,
                    new String[]{"id", "question_text"}, null, null, null, null, "id")) {
                while (cursor.moveToNext()) {
                    Question question = new Question();
                    question.setId(cursor.getLong(0));
                    question.setQuestionText(cursor.getString(1));
                    questions.add(question);
                }
            }
            // An empty table gives an empty list, not null.
            return questions;
        });
    }

    @Override
    public Observable<Boolean> saveQuestionList(List<Question> questionList) {
        return Observable.fromCallable(() -> {
            SQLiteDatabase db = mDbOpenHelper.getWritableDatabase();
            // The transaction makes the whole list land together or not at all.
            db.beginTransaction();
            try {
                for (Question question : questionList) {
                    ContentValues values = new ContentValues();
                    values.put("id", question.getId());
                    values.put("question_text", question.getQuestionText());
                    // A row whose id already exists is replaced: saving id 5 twice keeps the
                    // second text. A null id lets SQLite assign a new one.
                    db.insertWithOnConflict(DbOpenHelper.TABLE_QUESTIONS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                // Success is marked only after the loop, so an exception in any row rolls back
                // every row of this call.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // This returns true on completion, including for an empty list; failures arrive as
            // errors, never as false.
            return true;
        });
    }

    @Override
    public Observable<List<NotificationModel>> getAllNotifiPublic() {
        return Observable.fromCallable(() -> {
            List<NotificationModel> notifications = new ArrayList<>();
            // Columns are read by position in projection order, id, title, content, and rows come
            // back sorted by id.
            try (Cursor cursor = mDbOpenHelper.getReadableDatabase().query(DbOpenHelper.TABLE_NOTIFICATIONS,
                    new String[]{"id", "title", "content"}, null, null, null, null, "id")) {
                while (cursor.moveToNext()) {
                    NotificationModel notification = new NotificationModel();
                    notification.setId(cursor.getLong(0));
                    notification.setTitle(cursor.getString(1));
                    notification.setContent(cursor.getString(2));
                    notifications.add(notification);
                }
            }
            return notifications;
        });
    }
}
