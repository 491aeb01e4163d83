/*
 * Turns an EditText's edits into an RxJava stream. Each text change emits the field's whole
 * current text through a PublishSubject, which is returned as an Observable. Subscribers see only
 * changes made after they subscribe, and each call adds another watcher to the field.
 */
package app.expense.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextBinder {
    public static final SearchTextBinder INSTANCE = new SearchTextBinder();

    public static final Observable<String> bindSearchView(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "searchView");
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        editText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Emits after every change, so typing "ab" sends "a" and then "ab".
                create.onNext(String.valueOf(charSequence));
            }
        });
        return create;
    }

    private SearchTextBinder() {
    }
}
