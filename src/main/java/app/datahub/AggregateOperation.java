package app.datahub;

import app.files2.JsonContainer;
import app.files2.Operation;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

import org.json.JSONException;

/**
 * Reads the batch files of a store directory, oldest batch first (batches are named after the
 * time they were started), and hands each stored log (one JSON object a line) to the container;
 * the container's value is the result.
 */
public final class AggregateOperation implements Operation {
    public final JsonContainer container;

    public AggregateOperation(JsonContainer container) {
        this.container = container;
    }

    @Override
    public final Object invoke(Object input) {
        File directory = (File) input;
        File[] files = directory.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    read(file);
                }
            }
        }
        return this.container.getValue();
    }

    private void read(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    this.container.setJson(new JSONObject(line));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Couldn't read batch file " + file.getName(), e);
        }
    }
}
