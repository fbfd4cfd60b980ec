/*
 * Empty abstract base over AppCompatActivity that adds no behaviour of its own.
 */
package com.app.nic.millerinspection.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AbstractActivity extends AppCompatActivity {
}
