/*
 * Gson fills the outer object from a subject-list reply: the subjects, plus an error flag, code
 * and message. Any key missing from the JSON leaves its field null or false. Subject writes itself
 * to a Parcel and reads itself back, so the list can travel inside a Bundle.
 */
package api.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The subjects a support request can be about. Other name in the code: model.SubjectListResponse.
 * Each subject is Parcelable: the subject picker gets them as the bundle value "subjectList".
 */
public final class SubjectListResponse {
    @SerializedName("subjects")
    private ArrayList<Subject> subjects;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Null when the reply has no "subjects" key, so callers must check before iterating.
     */
    public ArrayList<Subject> getSubjects() {
        return this.subjects;
    }

    public boolean isError() {
        return this.isError;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /** A support request subject. */
    public static final class Subject implements Parcelable {
        public static final Creator<Subject> CREATOR = new Creator<Subject>() {
            @Override
            public Subject createFromParcel(Parcel in) {
                // Reads the id and then the name, the same order writeToParcel writes them.
                // Changing one order without the other mixes up the fields.
                return new Subject(in.readInt(), in.readString());
            }

            @Override
            public Subject[] newArray(int size) {
                return new Subject[size];
            }
        };

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public Subject(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public int describeContents() {
            // Returns 0 because a Subject holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            out.writeString(this.name);
        }
    }
}
