/*
 * Lists feature constants, each holding the camel-case string label it is written as; $UNKNOWN
 * stands for labels this client does not recognize. Unlike the other enums in this package, it has
 * no fromValue lookup, so turning a raw string into a constant means comparing it against label.
 */
package app.course;

public enum Feature2 {
  ASSESSMENTS("assessments"),
  MANUALREVIEWS("manualReviews"),
  MESSAGING("messaging"),
  SCORM("scorm"),
  PROCTORING("proctoring"),
  EXTERNALUSERATTRIBUTES("externalUserAttributes"),
  EXTERNALIDSLOWERCASE("externalIdsLowercase"),
  SHOP("shop"),
  EXPLORE("explore"),
  PPTIMPORT("pptImport"),
  INTEGRATIONS("integrations"),
  CERTIFICATE("certificate"),
  HIDEMARKETING("hideMarketing"),
  WHITELABEL("whiteLabel"),
  WHITELABELCUSTOMIZATION("whiteLabelCustomization"),
  SSO("sso"),
  DUPLICATEANDTRANSLATECOURSE("duplicateAndTranslateCourse"),
  BOTAI("botAi"),
  GENERATETEXTAI("generateTextAi"),
  GENERATEIMAGEAI("generateImageAi"),
  GENERATECOURSEAI("generateCourseAi"),
  GENERATESESSIONAI("generateSessionAi"),
  GENERATEACTIONAI("generateActionAi"),
  DISABLEENABLEUSERMETRIC("disableEnableUserMetric"),
  IMPROVETEXTAI("improveTextAi"),
  DATAREPORTING("dataReporting"),
  LANDINGPAGESENABLED("landingPagesEnabled"),
  LANDINGPAGESTEMPLATES("landingPagesTemplates"),
  LANDINGPAGESWHITELABELING("landingPagesWhiteLabeling"),
  LANDINGPAGESWORKSPACE("landingPagesWorkspace"),
  /**
   * Fallback for raw values this client does not recognize.
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Set once per constant by the constructor; no two constants share a label, so a label
   * identifies exactly one constant.
   */
  public final String label;

  Feature2(String label) {
    this.label = label;
  }
}
