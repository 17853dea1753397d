/*
 * Shared constants for the app. The largest group names action types as strings and sorts them
 * into sets and lists by how an action is shown, graded, downloaded or answered. The rest are
 * title and label resource ids, course categories and difficulties, regex patterns for markup
 * tokens in rich text, and image MIME type arrays. Several fields refer to the same set or array
 * instance, so a change made through one name is seen through all of them.
 */
package app.util;

import com.mivetor.app.R;

import app.model2.Badge;
import app.model2.CourseCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public final class ActionErrorCode {
  /**
   * Read once when the class loads and depends on the platform, unlike SEPARATOR, which is always
   * a single "\n".
   */
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");

  /** Ends each option of a choice action ("text|extra|id"), in its options and in a stored answer. */
  public static final String SEPARATOR = "\n";

  /**
   * Arrays.asList gives a fixed-size list: set works, but add or remove throws
   * UnsupportedOperationException.
   */
  public static final List<String> RESTRICTED_COUNTRIES = Arrays.asList(
      "Canada",
      "Puerto Rico",
      "Kazakhstan"
  );

  /**
   * Lines up entry by entry with ACTION_TYPES (13 each). For example, index 5 is "qa" there and
   * R.string.action_qa here, so reordering one list means reordering the other.
   */
  public static final List<Integer> ACTION_TITLE_IDS = Arrays.asList(
      R.string.action_video,
      R.string.action_word_puzzle,
      R.string.action_text,
      R.string.action_quote,
      R.string.action_image,
      R.string.action_qa,
      R.string.action_multiple_choice,
      R.string.action_photo,
      R.string.action_link,
      R.string.action_external,
      R.string.action_assessment,
      R.string.action_certificate,
      R.string.action_upload);

  /**
   * Holds neither "audio" nor "auth_web_link", although both appear in several of the sets below.
   */
  public static final List<String> ACTION_TYPES = Arrays.asList(
      "video",
      "word_puzzle",
      "text",
      "quote",
      "image",
      "qa",
      "multiple_choice",
      "photo",
      "link",
      "external",
      "assessment",
      "certificate",
      "upload");

  /**
   * Double-brace initialisation builds an anonymous ArrayList and copies it into the HashSet, so
   * the listed order carries no meaning. NON_INPUT_TYPES is this same instance.
   */
  public static final HashSet<String> VISIBLE_ACTION_TYPES = new HashSet<String>(new ArrayList<String>() {{
    add("image");
    add("link");
    add("text");
    add("audio");
    add("external");
    add("quote");
    add("video");
    add("certificate");
    add("auth_web_link");
  }});

  /**
   * The visible types without "quote" and "certificate".
   */
  public static final HashSet<String> STUDY_ACTION_TYPES = new HashSet<String>(new ArrayList<String>() {{
    add("image");
    add("link");
    add("text");
    add("audio");
    add("external");
    add("video");
    add("auth_web_link");
  }});

  /**
   * Exactly the two visible types left out of STUDY_ACTION_TYPES. AUTO_SATISFIED_TYPES and
   * errorCodes are this same instance.
   */
  public static final HashSet<String> SPECIAL_ACTION_TYPES = new HashSet<String>(new ArrayList<String>() {{
    add("certificate");
    add("quote");
  }});

  /** Types that take no input: they count as done once viewed. */
  public static final HashSet<String> NON_INPUT_TYPES = VISIBLE_ACTION_TYPES;

  /** Non-input types that count as done without being viewed. */
  public static final HashSet<String> AUTO_SATISFIED_TYPES = SPECIAL_ACTION_TYPES;

  /**
   * Every entry has the "post_" prefix, so none of them collides with an action type name.
   */
  public static final HashSet<String> POST_TYPES = new HashSet<String>(new ArrayList<String>() {{
    add("post_text");
    add("post_image");
    add("post_video");
  }});

  /**
   * Overlaps VISIBLE_ACTION_TYPES ("image", "video", "text", "quote", "audio"), so a type can be
   * both viewed and graded.
   */
  public static final HashSet<String> GRADABLE_ACTION_TYPES = new HashSet<>(new ArrayList<String>() {{
    add("image");
    add("audio");
    add("word_puzzle");
    add("video");
    add("text");
    add("quote");
    add("multiple_choice");
    add("qa");
    add("assessment");
    add("upload");
  }});

  public static final HashSet<String> PHOTO_ACTION_TYPES = new HashSet<String>(new ArrayList<String>() {{
    add("photo");
  }});

  /**
   * An ordered list of nine entries; contains checks scan it linearly.
   */
  public static final List<String> LIST_ACTION_TYPES = Arrays.asList(
      "video",
      "image",
      "text",
      "link",
      "auth_web_link",
      "audio",
      "external",
      "multiple_choice",
      "assessment");

  public static final List<String> LINK_ACTION_TYPES = Arrays.asList(
      "link",
      "auth_web_link",
      "image",
      "audio",
      "video");

  public static final List<String> REVIEW_TYPES = Arrays.asList(
      "rating",
      "note",
      "discussion");

  /** Action types whose content is media the app downloads for offline use (video, image, audio). */
  public static final HashSet<String> downloadableTypes = new HashSet<>(Arrays.asList("video", "image", "audio"));

  /**
   * Same instance as downloadableTypes, not a copy.
   */
  public static final HashSet<String> downloadableActionTypes = downloadableTypes;

  /** Action types whose study (the learner's answer) is a media file: a photo or an upload. */
  public static final HashSet<String> studyMediaTypes = new HashSet<>(Arrays.asList("photo", "upload"));

  /**
   * Same instance as studyMediaTypes.
   */
  public static final HashSet<String> downloadableStudyTypes = studyMediaTypes;

  /** Action types kept out of the visible lists; this version holds none back. */
  public static final HashSet<String> hiddenTypes = new HashSet<>();

  /**
   * EXCLUDED_TYPES and NOT_SUPPORTED_TYPES both point at hiddenTypes, so adding a type to any of
   * the three affects all three.
   */
  public static final HashSet<String> EXCLUDED_TYPES = hiddenTypes;

  public static final HashSet<String> NOT_SUPPORTED_TYPES = hiddenTypes;

  /** Interactive kinds answered by choosing among options (their own block layout). */
  public static final HashSet<String> interactiveKinds = new HashSet<>(Arrays.asList("multiple_choice", "assessment"));

  /** Kinds that count as done without interaction (a streak chapter does not wait for them). */
  public static final HashSet<String> errorCodes = AUTO_SATISFIED_TYPES;

  /** A web address inside a text. */
  public static final java.util.regex.Pattern URL_PATTERN = android.util.Patterns.WEB_URL;

  /** Joins the parts of a dialog message: the question goes on a line of its own. */
  public static final String MESSAGE_SEPARATOR = "\n\n";

  /** How long the device vibrates when content arrives, in milliseconds. */
  public static final Long VIBRATION_DURATION = 300L;

  /** Line breaks stripped from option texts (an option is one line). */
  public static final String PATTERN = "[\\r\\n]+";

  /**
   * The singleton list is copied into a HashSet, so this set itself can still be changed.
   */
  public static final HashSet<String> OP_ROLES = new HashSet<>(Collections.singletonList("OP"));

  public static final Integer DEFAULT_LIMIT = 70;

  static {
    new HashSet<>(Arrays.asList("SHARE_LIKE", "SHARE_COMMENT"));
  }

  /**
   * Each entry is a code, a title resource and a description resource. The "CS" entry passes 0
   * instead of a description resource id.
   */
  public static final List<CourseCategory> COURSE_CATEGORIES = Arrays.asList(
      new CourseCategory("LF", R.string.course_category_lf_title, R.string.course_category_lf_description),
      new CourseCategory("LS", R.string.course_category_ls_title, R.string.course_category_ls_description),
      new CourseCategory("BS", R.string.course_category_bs_title, R.string.course_category_bs_description),
      new CourseCategory("SM", R.string.course_category_sm_title, R.string.course_category_sm_description),
      new CourseCategory("DS", R.string.course_category_ds_title, R.string.course_category_ds_description),
      new CourseCategory("PS", R.string.course_category_ps_title, R.string.course_category_ps_description),
      new CourseCategory("GK", R.string.course_category_gk_title, R.string.course_category_gk_description),
      new CourseCategory("IN", R.string.course_category_in_title, R.string.course_category_in_description),
      new CourseCategory("ES", R.string.course_category_es_title, R.string.course_category_es_description),
      new CourseCategory("CE", R.string.course_category_ce_title, R.string.course_category_ce_description),
      new CourseCategory("CS", R.string.course_category_cs_title, 0));

  /**
   * Badge takes the resource id first and the key second, the reverse of CourseCategory's argument
   * order.
   */
  public static final List<Badge> COURSE_DIFFICULTIES = Arrays.asList(
      new Badge(R.string.course_difficulty_basic, "basic"),
      new Badge(R.string.course_difficulty_intermediate, "intermediate"),
      new Badge(R.string.course_difficulty_advanced, "advanced"),
      new Badge(R.string.course_difficulty_universal, "universal")
  );

  /**
   * The groups are reluctant, so the first two end at the first colons and the third runs to the
   * first "}}". For example, "{{post:a:b:c:d}}" gives "a", "b" and "c:d".
   */
  public static final java.util.regex.Pattern POST_EMBED_PATTERN = Pattern.compile("\\{\\{post:(.*?):(.*?):(.*?)\\}\\}");

  /**
   * Example: "{{user:42:name}}" gives group 1 "42" and group 2 "name".
   */
  public static final java.util.regex.Pattern USER_MENTION_PATTERN = Pattern.compile("\\{\\{user:(.*?):(.*?)\\}\\}");

  public static final String[] BASIC_IMAGE_MIME_TYPES = new String[]{
      "image/jpeg",
      "image/png"
  };

  /**
   * PICK_IMAGE and mimeTypes are this same array, and arrays are mutable, so writing an element
   * changes all three.
   */
  public static final String[] IMAGE_MIME_TYPES = new String[]{
      "image/jpeg",
      "image/png",
      "image/gif"
  };

  /** The image types the pickers offer. */
  public static final String[] PICK_IMAGE = IMAGE_MIME_TYPES;

  public static final String[] mimeTypes = IMAGE_MIME_TYPES;

  /**
   * Group 1 is always the literal "explain"; the content is in groups 2 and 3.
   */
  public static final java.util.regex.Pattern EXPLAIN_PATTERN = Pattern.compile("\\{\\{(explain):(.*?):(.*?)\\}\\}");
  public static final java.util.regex.Pattern ABBR_PATTERN = Pattern.compile("<abbr title=\"(.*?)\">(.*?)</abbr>");
  /**
   * The back-reference \1 requires the closing tag to match the opening one. For example, "<span
   * style=\"color:red\">x</span>" gives "span", "red" and "x". No other attributes may appear.
   */
  public static final java.util.regex.Pattern COLOR_SPAN_PATTERN = Pattern.compile("<(.*?) style=\"color:(.*?)\">(.*?)</\\1>");
  /**
   * Group 1 is the indent level text and group 2 the item content. Without DOTALL, "." does not
   * cross a line break, so an item whose content spans lines does not match.
   */
  public static final java.util.regex.Pattern LIST_INDENT_PATTERN = Pattern.compile("<li class=\"ql-indent-(.*?)\">(.*?)</li>");
  public static final java.util.regex.Pattern BLOCK_INDENT_PATTERN = Pattern.compile("<div class=\"ql-indent-(.*?)\">(.*?)</div>");
  /**
   * Matches a div with any attributes whose only content is a single <br>.
   */
  public static final java.util.regex.Pattern EMPTY_LINE_PATTERN = Pattern.compile("<div[^>]*><br></div>");
  /**
   * Matches only when href is the sole attribute of the anchor.
   */
  public static final java.util.regex.Pattern LINK_PATTERN = Pattern.compile("<a href=\"(.*?)\">(.*?)</a>");
  /**
   * CASE_INSENSITIVE lets "{{HREF:...}}" match as well. Group 1 ends at the first colon, so
   * "{{href:a:b:c}}" gives "a" and "b:c".
   */
  public static final java.util.regex.Pattern HREF_PATTERN = Pattern.compile("\\{\\{href:(.*?):(.*?)\\}\\}", Pattern.CASE_INSENSITIVE);
}
