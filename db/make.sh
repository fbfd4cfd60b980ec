cd "$(dirname "$0")/.." && mkdir -p src/main/assets/databases && rm -f src/main/assets/databases/inspection_kms25_26.db && sqlite3 src/main/assets/databases/inspection_kms25_26.db < db/schema.sql
