package invocation.prompt;

/**
 * Subtype of PromptOption used for the prompt dialog's options.
 */
public final class PromptOptionItem extends PromptOption {
}
