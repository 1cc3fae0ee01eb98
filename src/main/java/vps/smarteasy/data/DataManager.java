/*
 * Joins the database, preferences and API helper interfaces into one type, so a single injected
 * object serves all three. On top of them it declares account-state updates, user rows, and
 * question and option saving and seeding. The results are Observables, so the caller subscribes to
 * get them.
 */
package vps.smarteasy.data;

import io.reactivex.Observable;

import java.util.List;

import vps.smarteasy.data.db.DbHelper;
import vps.smarteasy.data.db.model.Option;
import vps.smarteasy.data.db.model.Question;
import vps.smarteasy.data.db.model.User;
import vps.smarteasy.data.network.api.ApiHelper;
import vps.smarteasy.data.prefs.PreferencesHelper;

/**
 * What every presenter talks to: the local database, the stored preferences and the server calls,
 * plus the few account and seeding operations AppDataManager declares on its own.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {

    /**
     * Takes a user id and access token; what it does with them is defined by AppDataManager.
     */
    void updateApiHeader(Long userId, String accessToken);

    void setUserAsLoggedOut();

    void updateUserInfo(String accessToken, Long userId, LoggedInMode loggedInMode, String userName, String email, String profilePicPath);

    /**
     * Returns every stored user row as one list.
     */
    Observable<List<User>> getAllUsers();

    Observable<Long> insertUser(User user);

    Observable<Boolean> isQuestionEmpty();

    Observable<Boolean> isOptionEmpty();

    /**
     * These report a Boolean per call; AppDataManager decides what true and false mean.
     */
    Observable<Boolean> saveQuestion(Question question);

    Observable<Boolean> saveOption(Option option);

    Observable<Boolean> saveOptionList(List<Option> optionList);

    /**
     * Seeding comes in two separate calls, one for questions and one for options.
     */
    Observable<Boolean> seedDatabaseQuestions();

    Observable<Boolean> seedDatabaseOptions();

    /**
     * Only passed around as a type: no caller names a mode.
     */
    enum LoggedInMode {
    }
}
